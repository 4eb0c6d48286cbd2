/*
 * Defines an activity that adds nothing, inheriting all behavior from Capacitor's BridgeActivity.
 */
package com.zenlavia.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

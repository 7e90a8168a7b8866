/*
 * Defines an activity that adds nothing to Capacitor's BridgeActivity.
 */
package com.brisafen.tandian;

import com.getcapacitor.BridgeActivity;

/**
 * With no overrides, every behavior is inherited from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}

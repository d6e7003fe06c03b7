/*
 * Declares the application class, taking all behaviour from MiddleApplication unchanged.
 */
package com.obnodex.android;

import a.b.c.MiddleApplication;

public class FakerApp extends MiddleApplication{
}

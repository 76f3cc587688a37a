package com.app.lulu.view.customviews

/**
 * 270 degrees is a quarter turn counterclockwise.
 */
private const val VERTICAL_ROTATION = 270f

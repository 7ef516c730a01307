package com.obvivan.widget;

import unnamed.BaseComposeActivity;

/** The book widget's configuration screen; currentWidgetId is the widget being configured. */
public final class BookWidgetConfigActivity extends BaseComposeActivity {
    public static int currentWidgetId;
}

package com.obvivan.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppSettings;
import unnamed.AppUtils2;
import unnamed.BaseComposeActivity;
import unnamed.BookRepository2;
import unnamed.ColumnLayoutScope;
import unnamed.ComposeLambda4;
import unnamed.ComposeSupport;
import unnamed.Composer;
import unnamed.ContentHost;
import unnamed.Pair2;
import unnamed.ShelfType;
import unnamed.StateHolder2;
import unnamed.TaggedDispatcher;
import unnamed.WidgetSettings;
import unnamed.WidgetSource;

/**
 * The shelf widget's settings screen, which the launcher opens when the widget is placed: the
 * widget's books (its source, or one of the library's tags), layout, count and background (ComposeLambda4 kind 21); settings holds
 * the choices being edited, and the save keeps them for the widget.
 */
public final class ShelfWidgetConfigActivity extends BaseComposeActivity {
    /** The flags of the screen's state (read for the class's start). */
    public static int STATE_FLAGS;
    public WidgetSettings settings;
    private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings.init(this);
        widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // Left without a save, the launcher does not place the widget.
        setResult(RESULT_CANCELED, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        settings = AppUtils2.loadWidgetConfig(this, widgetId);
        StateHolder2 state = StateHolder2.mutableStateOf(settings);
        StateHolder2 groups = StateHolder2.mutableStateOf(tagGroups());
        TaggedDispatcher onSave = new TaggedDispatcher(this, (byte) 9);
        ContentHost.setContent(this, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            ArrayList sources = new ArrayList();
            for (WidgetSource source : WidgetSource.values()) {
                // Each source under the title of the library's shelf of the same books.
                String title = ComposeSupport.getLocalizedString(ShelfType.values()[source.filterType().ordinal()].title(), (Composer) c, 0);
                sources.add(new Pair2(source, title));
            }
            return new ComposeLambda4(onSave, sources, (Object) state, (Object) groups, (byte) 21).invoke(ColumnLayoutScope.INSTANCE, c, 0);
        });
    }

    private static Object tagGroups() {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> BookRepository2.getInstance().tagGroups(continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Collections.emptyList();
        }
    }

    /**
     * Takes the edited settings (the save bar's; it passes false, which changes nothing): they are
     * kept for the widget (preferences "widget_<id>", as AppUtils2.loadWidgetConfig reads them),
     * the shelf widgets are drawn anew, and the screen closes with the widget placed.
     */
    public void applySettings(WidgetSettings settings, boolean flag) {
        this.settings = settings;
        getSharedPreferences("widget_" + widgetId, 0).edit()
                .putString("source", settings.source.name())
                .putString("tag", settings.tag)
                .putInt("layout", settings.layout.code)
                .putInt("count", settings.count)
                .putInt("coverWidth", settings.coverWidth)
                .putBoolean("fillHeight", settings.fillHeight)
                .putInt("ground", settings.ground)
                .putInt("transparency", settings.transparency)
                .commit();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ShelfWidget.Companion.initShelf(this, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        finish();
    }
}

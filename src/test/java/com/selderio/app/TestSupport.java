package com.selderio.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selderio.app.data.SyncService;
import com.selderio.app.data.remote.VAMService;
import com.selderio.stubs.api.ApiServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the API stand-in on the tests' own data, and runs what the app hands to Android. */
public final class TestSupport {

    /** For each test, the stand-in on a free port serving catalogue.json, with the app pointed at it. */
    public static class ApiStandIn extends ExternalResource {
        private ApiServer mServer;

        @Override
        protected void before() throws IOException {
            try (InputStream in = TestSupport.class.getResourceAsStream("/catalogue.json")) {
                String json = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
                mServer = new ApiServer(json, 0);
                System.setProperty(VAMService.ENDPOINT_PROPERTY, "https://127.0.0.1:" + mServer.getPort() + "/");
            }
        }

        @Override
        protected void after() {
            mServer.stop();
        }
    }

    /** Runs each SyncService start that the app asked for, as Android would. */
    public static void runStartedServices() {
        Intent intent;
        int startId = 1;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(SyncService.class, intent).create().startCommand(0, startId++);
        }
    }

    /** Lets the main looper run until the condition holds, for up to 10 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > deadline) fail("condition not met in 10 s");
            Thread.sleep(20);
        }
    }

    /** The texts of the rows that the screen's list lays out. */
    public static List<String> shownTexts(Activity activity) {
        RecyclerView list = laidOutList(activity);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collectTexts(list.getChildAt(i), texts);
        }
        return texts;
    }

    public static void tapRow(Activity activity, int position) {
        laidOutList(activity).getChildAt(position).performClick();
    }

    private static RecyclerView laidOutList(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

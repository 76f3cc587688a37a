/*
 * Runs SwanWorker.doWork directly with WorkerParameters built by hand, without WorkManager
 * scheduling, and checks the one request it sends. The swan.url property points the worker at a
 * MockWebServer base path that returns an empty notifications list.
 */
package cx.swan.mobile.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import cx.swan.mobile.sdk.worker.SwanWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SwanWorkerTest {
    private final MockWebServer host = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // An empty list is enough for the worker to finish with success.
        host.enqueue(new MockResponse().setBody("{\"notifications\":[]}"));
        host.start();
        // The base URL includes a path, and the worker appends its endpoint to it.
        System.setProperty("swan.url", host.url("/events/sdk/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("swan.url");
        host.shutdown();
    }

    @Test
    public void workerAsksTheHostForTheUsersCampaignsAndSucceeds() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Data input = new Data.Builder()
                .putString("phone", "971500000001")
                .putString("email", "shopper@example.com")
                .putString("appId", "app-7")
                .build();
        // The direct executor runs each task on the calling thread, so the worker's work ends
        // inside doWork.
        Executor direct = Runnable::run;
        // Id, input, empty tags, default extras, first run attempt, the direct executors, the
        // default factory, and null for the progress and foreground updaters.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);

        ListenableWorker.Result result = new SwanWorker(context, params).doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        // Waits at most ten seconds; null if nothing arrived, which assertNotNull reports.
        RecordedRequest request = host.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        // Input maps to query parameters: phone becomes mobile, "@" in the email is encoded as
        // %40, appId passes unchanged, and platform=android is added.
        assertEquals("/events/sdk/post-in-app-notification-to-sdk?mobile=971500000001&email=shopper%40example.com&appId=app-7&platform=android",
                request.getPath());
    }
}

/*
 * Tests KillSwitch's polling against a local ApiServer that serves status.json from a temporary
 * folder shared by the whole class. Each test writes that file, starts polling at a 100 ms
 * interval, and pumps the main looper until the registered callback has recorded enough events. An
 * interceptor sends every request to the local server and keeps the one the library built, so a
 * test can check the request as well as the callbacks.
 */
package dk.brarono.shapeplus.killswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import api.ApiServer;
import dk.brarono.shapeplus.core.ShapePlus;
import dk.brarono.shapeplus.core.data.RetrofitProvider;
import dk.brarono.shapeplus.killswitch.common.entities.KillMessage;
import dk.brarono.shapeplus.killswitch.common.entities.KillSwitchState;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;
import okhttp3.HttpUrl;
import okhttp3.Request;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The kill-switch job: KillSwitch polls the API stand-in, whose data folder is the test's. */
@RunWith(RobolectricTestRunner.class)
public class KillSwitchTest {
    /**
     * Created once per class; setUp deletes status.json so each test starts with no status.
     */
    private static Path data;
    private static ApiServer server;
    /**
     * Static, like the interceptor that fills it, which is added once and outlives each test
     * instance.
     */
    private static final AtomicReference<Request> lastRequest = new AtomicReference<>();

    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<KillMessage> messages = new CopyOnWriteArrayList<>();
    private final IKillSwitchCallback callback = new IKillSwitchCallback() {
        @Override public void onKillSwitchEngaged(KillSwitchState.Engaged state) {
            events.add("engaged");
            messages.add(state.getKillMessage());
        }
        @Override public void onKillSwitchUpdated(KillSwitchState.Engaged state) {
            events.add("updated");
        }
        @Override public void onKillSwitchDisengaged(KillSwitchState.Disengaged state) {
            events.add("disengaged");
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        data = Files.createTempDirectory("killswitch");
        server = ApiServer.start(0, data);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        Files.deleteIfExists(data.resolve("status.json"));
        ShapePlus.initialize(RuntimeEnvironment.getApplication(),
                new ShapePlus.Configuration("test", "secret-key"));
        // The library's placeholder host is routed to the stand-in by this client's interceptor.
        if (RetrofitProvider.INSTANCE.getClientBuilder().interceptors().size() < 2) {
            // The client builder outlives each test, so the redirect is added only while fewer
            // than two interceptors are present; repeated setUps therefore don't stack copies.
            RetrofitProvider.INSTANCE.getClientBuilder().addInterceptor(chain -> {
                // Records the request before rewriting it, so the assertions see the library's own
                // host.
                lastRequest.set(chain.request());
                HttpUrl url = chain.request().url().newBuilder()
                        .scheme("http").host("127.0.0.1").port(server.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            });
        }
        // A 100 ms interval lets the 400 ms sleeps below span several polls.
        KillSwitch.setInterval(new Pair<>(100L, TimeUnit.MILLISECONDS));
        KillSwitch.registerCallback(callback);
    }

    @After
    public void tearDown() {
        KillSwitch.stop();
        KillSwitch.unregisterCallback(callback);
    }

    private void status(String json) throws Exception {
        Files.writeString(data.resolve("status.json"), json);
    }

    /** Runs the main looper until the callback has seen count events, or 10 s pass. */
    private void awaitEvents(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Returns quietly at the deadline and leaves it to the assertions to show what arrived.
        while (events.size() < count && System.currentTimeMillis() < end) {
            // idle runs the callbacks posted to the main looper, and the sleep gives the next poll
            // time to happen.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void engagedStatusGivesTheMessageThenDisengages() throws Exception {
        // active false is the engaged case, and every text field should reach the KillMessage.
        status("{\"active\": false, \"title\": \"Update\", \"message\": \"Please update\","
                + " \"linkURL\": \"https://example.org/app\", \"linkText\": \"Open\"}");
        KillSwitch.start();
        awaitEvents(1);
        assertEquals("engaged", events.get(0));
        KillMessage message = messages.get(0);
        assertEquals("Update", message.getTitle());
        assertEquals("Please update", message.getMessage());
        assertEquals("https://example.org/app", message.getLinkURL());
        assertEquals("Open", message.getLinkText());

        Request request = lastRequest.get();
        assertEquals("/status", request.url().encodedPath());
        assertEquals("android", request.url().queryParameter("platform"));
        assertEquals("dk.tallazo.tv2regionerne", request.url().queryParameter("bundleIdentifier"));
        assertEquals("1.0.0", request.url().queryParameter("versionNumber"));
        assertEquals("secret-key", request.header("x-api-key"));
        assertEquals("test-killswitch.services.example", request.url().host());

        status("{\"active\": true}");
        // With engaged at index 0, this waits for a second event; the events list is the failure
        // message.
        awaitEvents(events.indexOf("engaged") + 2);
        assertTrue(events.toString(), events.contains("disengaged"));
    }

    @Test
    public void stillEngagedPollsReportUpdatesAndDisengagedIsReportedOnce() throws Exception {
        // A bare active false still engages, and the next poll reports updated while the state
        // stays engaged.
        status("{\"active\": false}");
        KillSwitch.start();
        awaitEvents(2);
        assertEquals(List.of("engaged", "updated"), events.subList(0, 2));
        // A missing title arrives as an empty string.
        assertEquals("", messages.get(0).getTitle());

        KillSwitch.stop();
        events.clear();
        status("{\"active\": true}");
        KillSwitch.start();
        awaitEvents(1);
        // Several more polls pass, which shows that disengaged is reported once and not on every
        // poll.
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("disengaged"), events);
    }

    @Test
    public void failedRequestGivesNoCallbackAndStopEndsPolling() throws Exception {
        // No status.json exists yet, so the polls fail; the sleep spans several intervals.
        KillSwitch.start();
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), events);

        // Polling goes on after failures, so the first poll after the file appears engages.
        status("{\"active\": false}");
        awaitEvents(1);
        assertEquals("engaged", events.get(0));

        KillSwitch.stop();
        // This wait lets any callback already under way land before the list is cleared. The next
        // wait shows that nothing arrives after stop.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        events.clear();
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), events);
    }
}

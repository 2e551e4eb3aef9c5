/*
 * Builds AppConfig3 from an in-memory JSON string and a caller policy and reads getRoutePolicy in
 * four cases. It then checks the route state of an AgcServiceConfig built on the test application.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** The route comes from the region, else from the gateway host; an explicit policy is kept. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigRouteTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the JSON and the policy vary; the other constructor arguments are null or empty
     * collections.
     */
    private AppConfig3 config(String json, RoutePolicy policy) {
        return new AppConfig3(context, null, policy, new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)),
                Collections.emptyMap(), Collections.emptyList(), null);
    }

    @Test
    public void routePolicyFollowsRegionThenGatewayThenCaller() {
        String drru = "\"agcgw\":{\"url\":\"connect-drru.example.test\"}";
        assertEquals(RoutePolicy.GERMANY, config("{\"region\":\"DE\"," + drru + "}", null).getRoutePolicy());
        // With no region, the gateway url decides, and a caller policy of UNKNOWN does not
        // override it.
        assertEquals(RoutePolicy.RUSSIA, config("{" + drru + "}", RoutePolicy.UNKNOWN).getRoutePolicy());
        assertEquals(RoutePolicy.UNKNOWN, config("{}", null).getRoutePolicy());
        // The caller's SINGAPORE is kept even though the region says DE.
        assertEquals(RoutePolicy.SINGAPORE, config("{\"region\":\"DE\"}", RoutePolicy.SINGAPORE).getRoutePolicy());
        // The service config reads the app's agconnect-services.json, which this app has none of.
        assertSame(RouteStatus.DEFAULT, new AgcServiceConfig(context, "app").getRouteState());
    }
}

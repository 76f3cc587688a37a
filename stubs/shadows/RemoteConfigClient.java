// Stand-ins for what Firebase Remote Config's client reaches outside the app, which can't be had here: Google's Remote
// Config and Firebase Installations servers (their calls go to the backend stand-in at `backend.url`, which answers them
// from its state, stubs/backend/RemoteConfigApi.kt), and Google Analytics' measurement service that the fetch and the
// activation ask for user properties. Robolectric shadows, registered in src/test/resources/robolectric.properties;
// the client's own requests and parsing run unchanged.
package shadows;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class RemoteConfigClient {

    static String base() {
        return System.getProperty("backend.url", "http://localhost:8080/");
    }

    /** Remote Config's fetch: the namespace's fetch URL on the backend stand-in instead of Google's host. */
    @Implements(className = "com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient", isInAndroidSdk = false)
    public static class ShadowConfigFetchHttpClient {
        @Implementation
        protected String getFetchUrl(String projectNumber, String namespace) {
            return base() + "v1/projects/" + projectNumber + "/namespaces/" + namespace + ":fetch";
        }
    }

    /** Firebase Installations (each fetch sends an installation's id and auth token): its calls on the backend stand-in. */
    @Implements(className = "com.google.firebase.installations.remote.FirebaseInstallationServiceClient", isInAndroidSdk = false)
    public static class ShadowFirebaseInstallationServiceClient {
        @Implementation
        protected URL getFullyQualifiedRequestUri(String resourceName) throws MalformedURLException {
            return new URL(base() + "v1/" + resourceName);
        }
    }

    /**
     * Google Analytics' measurement service (Play services), which doesn't start on the JVM: it holds no user properties
     * (the app sets none) and answers at once, where the real connector waits out its time-outs for the service.
     */
    @Implements(className = "com.google.firebase.analytics.connector.AnalyticsConnectorImpl", isInAndroidSdk = false)
    public static class ShadowAnalyticsConnector {
        @Implementation
        protected Map<String, Object> getUserProperties(boolean includeInternal) {
            return Collections.emptyMap();
        }

        @Implementation
        protected List<AnalyticsConnector.ConditionalUserProperty> getConditionalUserProperties(String origin, String namePrefix) {
            return Collections.emptyList();
        }
    }
}

/*
 * Queries the cashier page configuration for a pay order. queryPage packs the condition's partner,
 * device, sign and app ids into an IapChallenge and sends it with the order token over an
 * unauthenticated CGS call. It returns the response body as an IAPPage, or a ModelError.
 */
package app.iap.cashier;

import com.evdatro.android.iap.domain.value.HostAppDetailsCondition;
import com.evdatro.android.iap.domain.value.IAPPage;
import com.evdatro.android.iap.domain.value.IapChallenge;
import com.evdatro.android.modeling.domain.error.ModelError;
import com.evdatro.android.network.CGS;
import com.evdatro.android.network.domain.value.CGSEndpoint;
import com.evdatro.android.network.domain.value.CGSRequest;
import com.evdatro.android.network.domain.value.CGSResponse;
import com.evdatro.android.unbreakable.Result;

import java.util.HashMap;

public class IapConfigQuery {
    public Result<ModelError, IAPPage> queryPage(HostAppDetailsCondition condition) {

        // IapChallenge takes the partner id, device id, sign and app id in that order.
        IapChallenge challenge = new IapChallenge(condition.iapPartnerId.value, condition.iapDeviceId.value, condition.iapSign.value, condition.iapAppId.value);

        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", "ANDROID");
        params.put("token", condition.payOrderToken.value);
        params.put("iapChallenge", challenge);

        // flatMap extracts the body through safeGetBody, and mapLeft converts the network error
        // side into a ModelError.
        return CGS.unAuthCall(CGSRequest.with(CGSEndpoint.with("/cashdesk/u/queryIapConfig"), params), IAPPage.class)
                .flatMap(CGSResponse::safeGetBody)
                .mapLeft(e -> ModelError.fromNetworkError(e));
    }
}

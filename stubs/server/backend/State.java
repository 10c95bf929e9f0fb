// Stand-in for the app's backend: what requests change (logins, devices, claims, toggles), kept in memory per server instance.
package backend;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class State {
    /** uid → imei of the device that logged in last; another imei asking for this uid is told it was logged out. */
    public final Map<String, String> loginDevice = new ConcurrentHashMap<>();
    /** imei → last request fields that device reported (boxSetting, douyinjc …). */
    public final Map<String, Map<String, String>> devices = new ConcurrentHashMap<>();
    /** username → ids of what this user has claimed (coupons, gifts …). */
    public final Map<String, Set<String>> claims = new ConcurrentHashMap<>();
    /** free-form on/off switches keyed by name. */
    public final Map<String, Boolean> toggles = new ConcurrentHashMap<>();

    public Set<String> claimsOf(String username) {
        return claims.computeIfAbsent(username, k -> ConcurrentHashMap.newKeySet());
    }

    public void seeDevice(String imei, Map<String, String> fields) {
        if (imei == null || imei.isEmpty()) {
            return;
        }
        devices.computeIfAbsent(imei, k -> new ConcurrentHashMap<>()).putAll(fields);
    }
}

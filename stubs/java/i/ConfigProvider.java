// Stand-in for the closed cloud-game SDK's ConfigProvider: the configuration in force before initSDK.
package i;

import com.lanvitro.game.sdk.Configuration;

public class ConfigProvider {
    public static Configuration defaultConfig() {
        return new Configuration();
    }
}

/*
 * Holds application and SDK settings that a Builder collects and the constructor copies into
 * public fields. Callers fill Builder fields through chained setters or by direct assignment, then
 * call build(). The AppConfig methods read those fields back, mostly under names that differ from
 * the field names. Some fields serve two getters: logger backs getPrivacyConfig and
 * getDataRemovalConfig, and extras backs getLocalExtra and getExtraData.
 */
package app.core;

import com.byazt.os.Marker;

import java.util.HashMap;
import java.util.Map;

@Marker(ids = {0, 89, 90, 91, 1875})
public class AppConfig2 implements AppConfig {

  public String appId;
  public String appName;
  public boolean logEnabled = false;
  public String apiKey;
  public String channel;
  public int themeId = 0;
  public boolean enabled = true;
  public boolean debug = false;
  public boolean supportMultiProcess = false;
  public int[] types;
  public AdSdkOptions logger;

  public int maxCount;

  public int priority;

  public int threadCount;

  public boolean autoRelease;

  public NetworkConfig settings;

  public Map<String, Object> extras;
  public String data;
  public String keywords;

  // Copies by plain assignment, so the types array and the extras map are shared with the builder.
  // A putExtra on the same builder after build() changes this config's map, unless extras was
  // still null at that point. This is the only constructor, so the field initializers above are
  // always overwritten.
  public AppConfig2(Builder builder) {
    this.appId = builder.appId;
    this.appName = builder.appName;
    this.logEnabled = builder.logEnabled;
    this.apiKey = builder.apiKey;
    this.channel = builder.channel;
    this.themeId = builder.themeId;
    this.enabled = builder.enabled;
    this.debug = builder.debug;
    this.types = builder.types;

    this.supportMultiProcess = builder.supportMultiProcess;
    this.logger = builder.logger;
    this.maxCount = builder.maxCount;
    this.priority = builder.priority;
    this.threadCount = builder.threadCount;
    this.autoRelease = builder.autoRelease;
    this.settings = builder.settings;
    this.extras = builder.extras;
    this.data = builder.data;
    this.keywords = builder.keywords;
  }

  public Map<String, Object> getLocalExtra() {
    return extras;
  }

  public String getData() {
    return data;
  }

  public String getKeywords() {
    return keywords;
  }

  public AdSdkOptions getPrivacyConfig() {
    return logger;
  }

  @Override
  public String getAppId() {
    return appId;
  }

  @Override
  public String getAppName() {
    return appName;
  }

  @Override
  public boolean isDebug() {
    return debug;
  }

  @Override
  public boolean isSupportMultiProcess() {
    return supportMultiProcess;
  }

  @Marker(ids = {0, 89, 90, 91, 1109})
  public static class Builder {
    public String appId;
    public String appName;
    public boolean logEnabled = false;
    public String apiKey;
    public String channel;
    public int themeId = 0;
    public boolean enabled = true;
    public boolean debug = false;
    public int[] types;
    public boolean supportMultiProcess = false;
    public AdSdkOptions logger;
    public int maxCount;
    public int priority;
    public int threadCount = 2;
    public boolean autoRelease;
    public NetworkConfig settings;
    // Stays null until the first putExtra, so a config built without extras returns null from both
    // extras getters.
    public Map<String, Object> extras = null;
    public String data;
    public String keywords;

    public AppConfig2 build() {
      return new AppConfig2(this);
    }

    // Writes to data, not to the extras map, which only putExtra fills.
    public Builder setExtras(String data) {
      this.data = data;
      return this;
    }

    public Builder setLogEnabled(boolean logEnabled) {
      this.logEnabled = logEnabled;
      return this;
    }

    // Puts back the defaults the fields start with.
    public Builder setDefaults() {
      // All other fields keep whatever was set before this call.
      this.themeId = 0;
      this.enabled = true;
      this.threadCount = 2;
      return this;
    }

    // Only another route to setLogger; there is no separate options field.
    public Builder setOptions(AdSdkOptions options) {
      return setLogger(options);
    }

    public Builder setAutoRelease(boolean autoRelease) {
      this.autoRelease = autoRelease;
      return this;
    }

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder setDebug(boolean debug) {
      this.debug = debug;
      return this;
    }

    public Builder setChannel(String channel) {
      this.channel = channel;
      return this;
    }

    public Builder setSupportMultiProcess(boolean supportMultiProcess) {
      this.supportMultiProcess = supportMultiProcess;
      return this;
    }

    public Builder setAppId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder setLogger(AdSdkOptions logger) {
      this.logger = logger;
      return this;
    }

    // Creates the HashMap lazily; a repeated key replaces the earlier value.
    public Builder putExtra(String key, Object value) {
      if (extras == null) {
        extras = new HashMap<>();
      }
      extras.put(key, value);
      return this;
    }

    // Keeps the varargs array itself: calling with no arguments gives an empty array, not null,
    // and a passed int[] stays shared with the caller.
    public Builder setTypes(int... types) {
      this.types = types;
      return this;
    }
  }

  // Getters from here read fields under other names: channel id is apiKey, timeout is threadCount,
  // allowed sizes is types, ad type is maxCount, runtime mode is themeId, app category is channel,
  // theme status is priority, personalized ads is autoRelease, location is enabled, and texture
  // view is logEnabled.
  @Override
  public String getChannelId() {
    return apiKey;
  }

  @Override
  public int getTimeoutSeconds() {
    return threadCount;
  }

  @Override
  public int[] getAllowedSizes() {
    return types;
  }

  @Override
  public int getAdType() {
    return maxCount;
  }

  @Override
  public int getRuntimeMode() {
    return themeId;
  }

  @Override
  public AdSdkOptions getDataRemovalConfig() {
    return logger;
  }

  @Override
  public String getAppCategory() {
    return channel;
  }

  @Override
  public int getThemeStatus() {
    return priority;
  }

  @Override
  public NetworkConfig getNetworkConfig() {
    return settings;
  }

  @Override
  public boolean isPersonalizedAdEnabled() {
    return autoRelease;
  }

  @Override
  public boolean isAllowLocation() {
    return enabled;
  }

  @Override
  public Map<String, Object> getExtraData() {
    return extras;
  }

  @Override
  public boolean isUseTextureView() {
    return logEnabled;
  }
}

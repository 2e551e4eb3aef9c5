package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * 远程广告位配置：每个广告位（"b" banner、"i" 模板、"s" 开屏、"com" 合规、"t".."t5" 定时）的开关、间隔与类型，
 * 以及激励视频前的提示框。
 */
public class RemoteConfig {

    public final Map<String, AdSlot> slots = new HashMap<>();
    public AdSlot rewardDialogSwitch = new AdSlot();
    public DialogInfo rewardDialog = new DialogInfo();

    /** The slot under key, or null when the config has none. */
    public AdSlot getSlot(String key) {
        return slots.get(key);
    }

    public AdSlot getRewardDialogSwitch() {
        return rewardDialogSwitch;
    }

    public DialogInfo getRewardDialog() {
        return rewardDialog;
    }

    /** type: 1 插页, 2 插屏, 3 激励, 4 random of 1-3; interval: show on every interval-th event (<= 0: every). */
    public static class AdSlot {
        public boolean enabled;
        public int interval;
        public int type;

        public AdSlot() {
        }

        public AdSlot(boolean enabled, int interval, int type) {
            this.enabled = enabled;
            this.interval = interval;
            this.type = type;
        }
    }

    public static class DialogInfo {
        public String title = "";
        public String message = "";
        public String cancelText = "";
    }
}

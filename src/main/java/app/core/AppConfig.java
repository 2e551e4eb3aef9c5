package app.core;

import java.util.Map;

/**
 * AppConfig 应用配置接口
 * 定义应用初始化时需要的配置项
 */
public interface AppConfig {

     /** 获取应用ID */
	String getAppId();
	
	/** 获取应用名称 */
	String getAppName();
	
	/** 获取渠道ID */
	String getChannelId();
	
	/** 获取广告平台类型 */
	int getAdType();
	
	/**
	 * Unlike getAdType and getRuntimeMode, the category is a String rather than an int code.
	 */
	String getAppCategory();
	
	/** 运行模式 */
	int getRuntimeMode();
	
	/** 配置的主题风格 */
	int getThemeStatus();
	
	/** 广告超时时间 */
	int getTimeoutSeconds();
	
	/** 是否允许定位 */
	boolean isAllowLocation();
	
	/** 允许的广告尺寸 */
	int[] getAllowedSizes();
	
	/** 网络 配置 */
	NetworkConfig getNetworkConfig();
	
	/** 数据清理 配置 */
	DataRemovalConfig getDataRemovalConfig();
	
	/** 是否支持多进程 */
	boolean isSupportMultiProcess();
	
	/** 是否支持个性化 */
	boolean isPersonalizedAdEnabled();
	
	/** 额外的信息数据 */
	Map<String, Object> getExtraData();
	
	/** 是否使用 TextureView */
	boolean isUseTextureView();
	
	/** 是否为debug模式 */
	boolean isDebug();
}

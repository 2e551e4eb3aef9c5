package app.core;

import android.content.Context;

import java.util.List;

/**
 * 媒体文件提供类
 */
public interface MediaProvider {

    /**
     * 初始化工作
     */
    void init(Context context);

    /**
     * 加载媒体数据
     */
    List<MediaFolder> loadMedia(Context context);

}

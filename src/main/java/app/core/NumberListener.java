package app.core;

/**
 * 数字取值监听
 */
public interface NumberListener {

    /**
     * 数据发生变化时调用
     *
     * @param position 操作position
     * @param value    当前值
     */
    void onValue(int position, Number value);
}

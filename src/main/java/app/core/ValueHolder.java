/*
 * A serializable holder that pairs a generic value with a label, a count and a weight.
 */
package app.core;

import java.io.Serializable;

public final class ValueHolder<T> implements Serializable{
    public T value;

    public String label;     // 标签
    public int count;        // 计数
    public Float weight;     // 权重

    /**
     * value stays null and count stays 0 until they are set.
     */
    public ValueHolder(String label, Float weight) {
        this.label = label;
        this.weight = weight;
    }

    public Float getWeight() {
        return weight;
    }

    public String getLabel() {
        return label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // Prints only value, so a holder without one prints "null" whatever its label.
        return String.valueOf(value);
    }
}

/*
 * Holds one constellation record (id, start and end dates, Chinese and English names) and picks
 * its display label from the device language. Equality and hashing use all five fields, so two
 * records with the same id but any differing date or name are unequal. They may sit apart in hash
 * sets, and callers must not mutate a record while it is used as a key.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

public class ConstellationEntity implements Labeled, Serializable {
    /**
     * 星座id
     */
    public String constellationId;

    /**
     * 开始日期
     */
    public String startDate;

    /**
     * 结束日期
     */
    public String endDate;

    /**
     * 中文名称
     */
    public String nameZh;

    /**
     * 英文名称
     */
    public String nameEn;
    /**
     * Computed once when the class loads. getDisplayLanguage names the default locale's language
     * in that same language, so a Chinese locale yields a name containing 中文. Changing the locale
     * later does not update this flag.
     */
    public static final boolean IS_CHINESE = Locale.getDefault().getDisplayLanguage().contains("中文");

    @Override
    public String getLabel() {
        // Returns whichever name field matches the language flag, which may be null if its setter
        // was never called.
        if (IS_CHINESE) {
            return nameZh;
        } else {
            return nameEn;
        }
    }

    public String getId() {
        return constellationId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    /**
     * Writes constellationId, the same field getId reads back.
     */
    public void setId(String id) {
        this.constellationId = id;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConstellationEntity that = (ConstellationEntity) o;
        return Objects.equals(constellationId, that.constellationId) && Objects.equals(startDate, that.startDate) && Objects.equals(endDate, that.endDate) && Objects.equals(nameZh, that.nameZh) && Objects.equals(nameEn, that.nameEn);
    }

    @Override
    public int hashCode() {
        return Objects.hash(constellationId, startDate, endDate, nameZh, nameEn);
    }

    @NonNull
    @Override
    public String toString() {
        return "ConstellationEntity{" +
                "id='" + constellationId + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", name='" + nameZh + '\'' +
                ", english" + nameEn + '\'' +
                '}';
    }
}

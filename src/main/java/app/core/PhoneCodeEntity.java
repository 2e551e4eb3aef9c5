/*
 * Serializable phone-code record holding a code plus native and English names, with value equality
 * over all three fields.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

public class PhoneCodeEntity implements Labeled, Serializable {
    /**
     * Computed once at class load from the default locale's display language, so a later locale
     * change does not switch which name getLabel returns.
     */
    public static final boolean IS_CHINESE = Locale.getDefault().getDisplayLanguage().contains("中文");
    public String code;
    public String name;
    public String englishName;

    @Override
    public String getLabel() {
        // A null name is returned as is, with no fallback to the other name.
        return IS_CHINESE ? name : englishName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object that){
        if (this == that) {
            return true;
        }
        if (null == that || getClass() != that.getClass()) {
            return false;
        }
        PhoneCodeEntity other = (PhoneCodeEntity) that;
        // Entities match only when all of the fields match
        return Objects.equals(code, other.code) && Objects.equals(name, other.name) && Objects.equals(englishName, other.englishName);
    }

    @Override
    public int hashCode(){
        // Hashes the same three fields that equals compares, so equal entities always share a
        // hash.
        return Objects.hash(code, name, englishName);
    }

    @NonNull
    @Override
    public String toString() {
        return "PhoneCodeEntity{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", english" + englishName + '\'' +
                '}';
    }

}

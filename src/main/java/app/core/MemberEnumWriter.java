/*
 * Serializes an enum in one of two ways. The shared DEFAULT, which has no member, uses the
 * writer's own enum encoding. Otherwise it reads the given field, or calls the given no-argument
 * method, on the enum and writes that result as an ordinary object.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class MemberEnumWriter implements Serializer {
    public final static MemberEnumWriter DEFAULT = new MemberEnumWriter();
    public final Member member;

    public MemberEnumWriter() {
        member = null;
    }

    public MemberEnumWriter(Member member) {
        this.member = member;
    }

    @Override
    public void write(JsonWriter writer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        if (member == null) {
            Enum value = (Enum) object;
            writer.out.writeEnum(value);
            return;
        }
        Object value;
        try {
            if (member instanceof Field) {
                value = ((Field) member).get(object);
            } else {
                value = ((Method) member).invoke(object);
            }
        } catch (Exception e) {
            // Any reflection failure, such as an inaccessible member or an exception thrown by the
            // invoked method, is rethrown as a JsonException.
            throw new JsonException("getEnumValue error", e);
        }
        writer.writeObject(value);
    }
}

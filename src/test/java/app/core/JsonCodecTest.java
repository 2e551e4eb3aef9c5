package app.core;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * A map written by JsonWriter (MapSerializer, BigDecimalCodec, MemberEnumWriter) reads back through
 * JsonParser's deserializers (FieldDeserializer, BigDecimalCodec, ObjectDeserializer).
 */
public class JsonCodecTest {
    enum Unit { KG, LB }

    static class Order {
        BigDecimal price;
        Unit unit;
    }

    @Test
    public void bigDecimalAndEnumReadBackEqual() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("price", new BigDecimal("12.50"));
        map.put("unit", Unit.LB);

        String json = DateFormatConstants.toJsonString(map);
        assertEquals("{\"price\":12.50,\"unit\":\"LB\"}", json);

        // Into typed fields: the decimal keeps its scale, the enum comes back as its constant.
        Order order = (Order) new JsonParser(json).parseInto(new Order(), null);
        assertEquals(new BigDecimal("12.50"), order.price);
        assertEquals(Unit.LB, order.unit);

        // Into a plain map: the decimal is still a BigDecimal of the same scale, not a double.
        DataModel model = new ObjectDeserializer(DataModel.class).deserialize(new JsonParser(json), DataModel.class, null);
        assertEquals(new BigDecimal("12.50"), model.get("price"));
        assertEquals("LB", model.get("unit"));
    }
}

/*
 * Serializes a JSONP call as functionName(arg1,arg2,...), with commas only between arguments and
 * each argument written by the JsonWriter; toString returns the same text through
 * DateFormatConstants.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonpCall implements ObjectSerializer {
    public String functionName;
    public final List<Object> arguments = new ArrayList<Object>();
    public static String commentPrefix = "/**/";

    public JsonpCall() {

    }

    public JsonpCall(String functionName) {
        this.functionName = functionName;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object fieldValue,Type fieldType, int features) throws IOException {
        ErrorHandler out = jsonWriter.writer;

        int browserSecureMask = SerializerFeature.BrowserSecure.mask;
        // commentPrefix is written when BrowserSecure is set in either the features passed in or
        // the writer itself.
        if ((features & browserSecureMask) != 0
                || out.isEnabled(browserSecureMask)) {
            out.write(commentPrefix);
        }

        // Output comes from this object's own name and argument list; fieldValue and fieldType are
        // not read.
        out.write(functionName);
        out.write('(');
        for (int i = 0; i < arguments.size(); ++i) {
            if (i != 0) {
                out.write(',');
            }
            Object item = arguments.get(i);
            jsonWriter.writeObject(item);
        }
        out.write(')');
    }

    public void addArgument(Object value) {
        this.arguments.add(value);
    }

    @Override
    public String toString() {
        return DateFormatConstants.toJsonString(this);
    }
}

/*
 * Reads a whole file into a byte array in 1024-byte chunks, printing the stack trace and returning
 * null if the file is missing or a read fails.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtils2 {
    public static byte[] readBytes(File file){
        byte[] buffer;
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fileInputStream.read(b)) != -1)
            {
                byteArrayOutputStream.write(b, 0, n);
            }
            fileInputStream.close();
            byteArrayOutputStream.close();

            buffer = byteArrayOutputStream.toByteArray();
            return buffer;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so callers must handle null.
        return null;
    }
}

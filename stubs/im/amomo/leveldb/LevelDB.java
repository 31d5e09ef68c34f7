/*
 * Stand-in for the im.amomo.leveldb LevelDB wrapper: typed values under string keys in an
 * org.iq80.leveldb store. Keys and strings are UTF-8, a long is 8 bytes big-endian, a boolean 1 byte.
 * A value stored under another type reads as the given default.
 */
package im.amomo.leveldb;

import org.iq80.leveldb.DB;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class LevelDB implements Closeable {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final DB db;

    LevelDB(DB db) {
        this.db = db;
    }

    public void put(String key, byte[] value) {
        if (value == null) {
            db.delete(bytes(key));
        } else {
            db.put(bytes(key), value);
        }
    }

    public void put(String key, String value) {
        put(key, value == null ? null : value.getBytes(UTF_8));
    }

    public void put(String key, long value) {
        put(key, ByteBuffer.allocate(8).putLong(value).array());
    }

    public void put(String key, boolean value) {
        put(key, new byte[]{(byte) (value ? 1 : 0)});
    }

    /** The stored bytes, or null when the key is absent. */
    public byte[] get(String key) {
        return db.get(bytes(key));
    }

    public String getString(String key) {
        byte[] value = get(key);
        return value == null ? null : new String(value, UTF_8);
    }

    public long getLong(String key, long defaultValue) {
        byte[] value = get(key);
        return value == null || value.length != 8 ? defaultValue : ByteBuffer.wrap(value).getLong();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        byte[] value = get(key);
        return value == null || value.length != 1 ? defaultValue : value[0] != 0;
    }

    @Override
    public void close() throws IOException {
        db.close();
    }

    private static byte[] bytes(String key) {
        return key.getBytes(UTF_8);
    }
}

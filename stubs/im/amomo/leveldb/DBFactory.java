/*
 * Stand-in for the im.amomo.leveldb LevelDB wrapper (no registry serves it): opens a LevelDB store in a
 * folder, handing on to the served Java LevelDB, org.iq80.leveldb 0.12. The folder is made if missing.
 */
package im.amomo.leveldb;

import org.iq80.leveldb.Options;
import org.iq80.leveldb.impl.Iq80DBFactory;

import java.io.File;
import java.io.IOException;

public class DBFactory {

    public static LevelDB open(File folder) throws IOException {
        return new LevelDB(Iq80DBFactory.factory.open(folder, new Options().createIfMissing(true)));
    }
}

/*
 * Stand-in for Realm's RealmConfiguration (Realm Java 1.x-2.x): names the in-memory store by the path
 * a Realm file would have. The store starts empty in each process, so there is no older schema to
 * migrate, and it keeps every model class whatever the modules.
 */
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    private static final String DEFAULT_REALM_NAME = "default.realm";

    private final String mPath;

    private RealmConfiguration(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public static class Builder {
        private final File mDirectory;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("A non-null Context must be provided");
            }
            mDirectory = context.getFilesDir();
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            if (baseModule == null) {
                throw new IllegalArgumentException("A non-null module must be provided");
            }
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(mDirectory, DEFAULT_REALM_NAME).getAbsolutePath());
        }
    }
}

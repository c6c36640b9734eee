// Stand-in for io.realm (Realm Java), whose native library does not load on the JVM: names the store a Realm opens.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final String path;

    private RealmConfiguration(String name) {
        this.path = new File(Realm.directory, name).getPath();
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** The store lives in memory for the process, so its schema never changes and nothing is migrated. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}

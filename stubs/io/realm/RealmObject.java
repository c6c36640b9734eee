// Stand-in for io.realm (Realm Java), whose native library does not load on the JVM: base class of stored objects.
package io.realm;

/** Stored classes extend this; it holds no state, so Gson and copies see only the subclass's fields. */
public abstract class RealmObject {
}

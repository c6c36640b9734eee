// Stand-in for io.realm (Realm Java), whose native library does not load on the JVM: a list field of a stored object.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}

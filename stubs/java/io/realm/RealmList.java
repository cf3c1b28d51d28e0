/* Stand-in for Realm's RealmList (Realm Java 1.x-2.x): a plain list; managed and unmanaged lists are the same class. */
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmModel> extends ArrayList<E> {

    public RealmList() {
    }
}

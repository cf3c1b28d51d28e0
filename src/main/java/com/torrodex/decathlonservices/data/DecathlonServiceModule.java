package com.torrodex.decathlonservices.data;

import io.realm.annotations.RealmModule;

/**
 * All class that are needed to be stored into realm
 * Due to Library project, need to add all classes explicitly
 */
@RealmModule(library = true, allClasses = true)
public class DecathlonServiceModule {
}

package com.torrodex.decathlonservices;

public final class R {
}

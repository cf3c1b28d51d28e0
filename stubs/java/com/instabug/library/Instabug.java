/* Stand-in for Instabug (com.instabug.library.Instabug): there is no bug-report service, so invoking it does nothing. */
package com.instabug.library;

public class Instabug {

    public static void invoke() {
    }
}

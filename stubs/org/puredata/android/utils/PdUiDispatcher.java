/* Plain stand-in for libpd (org.puredata.*), which no registry serves: only the members EngineSound calls. */
package org.puredata.android.utils;

public class PdUiDispatcher {
}

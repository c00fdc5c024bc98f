// Stand-in for the APICloud host engine's AppInfo (com.uzmap.pkg.uzcore.uzmodule): the hosted app's description.
package com.uzmap.pkg.uzcore.uzmodule;

public class AppInfo {
}

// Plain stand-in for EJS's VideoUtilClass: EJS's video capture of a view is not rebuilt.
package org.colos.ejs.library.utils;

public class VideoUtilClass {}

/*
 * Empty FileProvider subclass; every file-sharing behaviour it has comes from the library class.
 */
package com.dorlelia.pos;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider { }

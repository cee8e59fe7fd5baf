/*
 * Empty FileProvider subclass; all URI-sharing behavior comes from the support-library
 * FileProvider.
 */
package com.ad.pet.app.upgrade;

import android.support.v4.content.FileProvider;

public class PhotoFileProvider extends FileProvider {
}

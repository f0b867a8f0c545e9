/*
 * Declares a public interface with no members, so implementing it adds no methods.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.photoview;

public interface PhotoViewCallback {

}

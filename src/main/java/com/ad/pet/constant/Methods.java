/*
 * Declares an interface with no members, so implementing it adds nothing to a class.
 */
package com.ad.pet.constant;

public interface Methods {
}

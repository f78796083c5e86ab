/*
 * Declares an empty class with no fields or methods, so it has no behaviour.
 */
package com.caldadex.caldadexDriver.exception;

public class ExceptionMessageFactory {
}

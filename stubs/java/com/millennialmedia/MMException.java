// Stand-in for the Millennial Media SDK checked exception.
package com.millennialmedia;

public class MMException extends Exception {
}

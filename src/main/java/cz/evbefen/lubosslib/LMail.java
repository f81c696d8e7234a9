/*
 * Empty class with no fields, constructors or methods of its own.
 */
package cz.evbefen.lubosslib;

public class LMail 
{ 
}

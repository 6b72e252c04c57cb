/*
 * Empty class with no fields or methods, so it adds no behaviour.
 */
package com.dordatro.watiqa.maps.direction.tools;

public class RouteOverlay
{
}

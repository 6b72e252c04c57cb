package com.dordatro.watiqa.maps.direction.tools;

/**
 * A route produced by a Parser
 */
public class Route
{
}

// Stand-in for Scenario's scene graph: a type that the project only names.
package com.sun.scenario.scenegraph.fx;

public class FXNode {
}

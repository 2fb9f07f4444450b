/*
 * Fixed identity values for the tool: its version, project and organization names, and the name of
 * its configuration directory.
 */
package io.quarkus.domino;

public interface DominoInfo {
    String VERSION = "0.0.86";
    String PROJECT_NAME = "Quarkus - Platform BOM Tools - Domino - Dependency analyzer";
    String ORGANIZATION_NAME = "Quarkus Community";
    String CONFIG_DIR_NAME = ".domino";
}

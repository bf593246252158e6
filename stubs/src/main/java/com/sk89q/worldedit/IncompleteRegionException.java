// Stand-in of WorldEdit: a selection lacks a corner.
package com.sk89q.worldedit;

public class IncompleteRegionException extends Exception { }

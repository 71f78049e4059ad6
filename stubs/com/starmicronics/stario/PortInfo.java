package com.starmicronics.stario;

/** Stand-in for the Star Micronics StarIO SDK's search result (the vendor's SDK, served by no registry): one printer found. */
public class PortInfo {
}

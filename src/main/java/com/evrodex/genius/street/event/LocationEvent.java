package com.evrodex.genius.street.event;

/**
 * Posted by the main screens when a GPS fix has come in; carries no data.
 */
public class LocationEvent {
}

package cz.evbefen.medulla.factory;

/**
 * Rozhrani (interface) pro tridy zaobalujici spojeni s definovanymi SESSION
 */
public interface MeConnect {

}//end of Interface

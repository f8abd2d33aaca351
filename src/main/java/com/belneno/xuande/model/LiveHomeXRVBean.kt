/*
 * Declares an empty class with no fields, constructor parameters or behaviour.
 */
package com.belneno.xuande.model

class LiveHomeXRVBean

/**
 * Marks parameters throughout this package as non-null by default, unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.github.dalraro.livedatacalladapter;

import javax.annotation.ParametersAreNonnullByDefault;
